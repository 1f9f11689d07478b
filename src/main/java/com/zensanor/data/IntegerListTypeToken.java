/*
 * Holds the generic type ArrayList<Integer> for Gson, along with a reference to the repository.
 */
package com.zensanor.data;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class IntegerListTypeToken extends TypeToken<ArrayList<Integer>> {
    final MPRepository repository;

    public IntegerListTypeToken(MPRepository repository) {
        this.repository = repository;
    }
}
