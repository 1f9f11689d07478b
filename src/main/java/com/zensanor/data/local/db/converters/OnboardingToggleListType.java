/*
 * Captures ArrayList<OnboardingToggle> as a reusable Gson TypeToken subclass, so the generic
 * element type survives at runtime.
 */
package com.zensanor.data.local.db.converters;

import com.google.gson.reflect.TypeToken;
import com.zensanor.data.models.retrofitted.objects.OnboardingToggle;

import java.util.ArrayList;

public final class OnboardingToggleListType extends TypeToken<ArrayList<OnboardingToggle>> {

}
