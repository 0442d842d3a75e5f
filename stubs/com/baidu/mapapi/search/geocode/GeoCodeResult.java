// Stand-in for the Baidu geocoding answer (address to point); the stand-in GeoCoder gives none.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
