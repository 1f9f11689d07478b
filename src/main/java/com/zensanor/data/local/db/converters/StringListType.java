/*
 * Captures ArrayList<String> as a reusable Gson TypeToken subclass, keeping the element type at
 * runtime.
 */
package com.zensanor.data.local.db.converters;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListType extends TypeToken<ArrayList<String>> {

}
