/*
 * Separates text messages from gift messages; Gson would use the constant names as written.
 */
package com.dravanex.model.server.model

enum class MessageType {
	TEXT,
	GIFT
}
