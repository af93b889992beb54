/*
 * A class with no fields and only an empty public constructor.
 */
package com.obrarex.nw.network.model;

public class IndustryArea {

    public IndustryArea() {
    }
}
