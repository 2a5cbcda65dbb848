package com.dravanex.model.server.model

/**
 * Request body of updateLocation: the device's latitude and longitude in degrees.
 */
data class Location(val lat: Double, val lon: Double)
