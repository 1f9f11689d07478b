/*
 * Declares an empty final class with no fields or methods.
 */
package com.zensanor.data.local.db.converters;

public final class StringListConverter {

}
