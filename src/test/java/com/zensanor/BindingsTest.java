/*
 * Checks layouts through the app's generated R and data-binding classes under Robolectric. The
 * first test inflates every file in the layout resource folder with data binding. Where a binding
 * comes back, it uses reflection to verify that each public final view or nested binding field is
 * set, and it gathers all failures to report them together. The second test ties a document
 * binding to an activity as lifecycle owner and checks that LiveData changes reach the view once
 * the main looper runs.
 */
package com.zensanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rodanandfields.convention2017.R;
import android.graphics.Color;

import com.zensanor.app.document.DocumentViewModel;
import com.zensanor.binding.PdfDocumentBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import android.os.Looper;

/** Every layout inflates with the app's resources; each data-bound one comes back bound, its views in their fields. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyLayoutInflatesAndDataBoundOnesBindTheirViews() throws Exception {
        List<String> faults = new ArrayList<>();
        int bound = 0;
        // The path is resolved against the working directory, so the test must run from the module
        // folder.
        for (String file : new java.io.File("src/main/res/layout").list()) {
            // Each file name maps to an R.layout field; a file without one throws outside the try
            // and fails the test at once.
            String name = file.replace(".xml", "");
            Field layout = R.layout.class.getField(name);
            // Layouts named with the convo_wall prefix get their own theme; all others use the app
            // theme.
            int theme = name.startsWith("convo_wall") ? R.style.ConvoWallTheme : R.style.AppTheme;
            Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme);
            try {
                FrameLayout parent = new FrameLayout(context);
                // Returns null for layouts without a data-binding root; those are only inflated
                // plainly to prove they load.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout.getInt(null), parent, false);
                if (binding == null) {
                    LayoutInflater.from(context).inflate(layout.getInt(null), parent, false);
                    continue;
                }
                bound++;
                // The binding must be registered on its root view, so lookups by view find it.
                assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
                // Walks from the generated class up to ViewDataBinding, so fields declared in
                // intermediate binding classes are checked as well.
                for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        if (Modifier.isPublic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())
                                && !Modifier.isStatic(field.getModifiers())
                                && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))
                                && field.get(binding) == null) {
                            faults.add(name + ": " + type.getSimpleName() + "." + field.getName() + " is not bound");
                        }
                    }
                }
            } catch (Throwable t) {
                faults.add(name + ": " + t);
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
        // A floor on the bound count catches a run in which data binding inflates too few layouts.
        assertTrue(bound >= 89);
    }

    @Test
    public void liveDataChangeRebindsTheViewThroughItsLifecycleOwner() {
        androidx.appcompat.app.AppCompatActivity owner = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        owner.setTheme(R.style.AppTheme);
        // Inflated with no parent, then set as the activity's content.
        PdfDocumentBinding binding = DataBindingUtil.inflate(owner.getLayoutInflater(), R.layout.document_fragment, null, false);
        owner.setContentView(binding.getRoot());
        DocumentViewModel viewModel = new DocumentViewModel();
        // The view model gets a fresh LiveData before binding, so the binding observes this
        // instance.
        viewModel.headerTextColor = new androidx.lifecycle.MutableLiveData<>();
        // The lifecycle owner is set before the view model; without an owner, LiveData changes
        // would not reach the view.
        binding.setLifecycleOwner(owner);
        binding.setViewModel(viewModel);
        viewModel.headerTextColor.setValue(Color.RED);
        // Idling runs the binding's pending rebind, which is posted to the main looper.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, binding.titleText.getCurrentTextColor());
        // A second change shows that the observation persists beyond the initial bind.
        viewModel.headerTextColor.setValue(Color.BLUE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLUE, binding.titleText.getCurrentTextColor());
    }
}
