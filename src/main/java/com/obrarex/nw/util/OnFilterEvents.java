/*
 * Callback receiving either an area filter result or an industry filter result; it extends
 * Serializable so implementations can be serialized.
 */
package com.obrarex.nw.util;

import com.obrarex.nw.network.events.AreasResultEvents;
import com.obrarex.nw.network.events.IndustriesResultsFilter;

import java.io.Serializable;

public interface OnFilterEvents extends Serializable {

    public void onFilterEventsEvent(AreasResultEvents areasResultEvents);

    public void onFilterIndustryEvent(IndustriesResultsFilter industriesResultsFilter);


}
