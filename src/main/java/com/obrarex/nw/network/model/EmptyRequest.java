/*
 * Has no fields; its explicit constructor does nothing beyond creating the object.
 */
package com.obrarex.nw.network.model;

public class EmptyRequest {

    public  EmptyRequest(){

    }
}
