package com.dravanex.model.server.model

/**
 * Базовая модель данных ответа от вебсервера
 */
open class BaseData
