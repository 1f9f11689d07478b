/*
 * Pairs a table class name with a refresh time that starts as the moment of construction.
 */
package com.zensanor.data.models.pojo

import java.util.Date

class TableRefreshModel(tableClass: String) {
    var tableClass = tableClass
        get() = field
    var lastRefresh = Date()
        get() = field
}
