package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import kr.mimevik.heydealer.R;

/**
 * Every layout in the data-binding mappers' tables inflates into its binding, with each view and
 * included binding the binding holds in place, and its bindings run with no variables set.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapper[] mappers = {new kr.mimevik.heydealer.DataBinderMapperImpl(), new kr.mimevik.library.DataBinderMapperImpl()};
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int layoutId = field.getInt(null);
            boolean mapped = false;
            for (DataBinderMapper mapper : mappers) {
                mapped |= mapper.getLayoutId("layout/" + name + "_0") == layoutId;
            }
            if (!mapped) {
                continue;
            }
            checked++;
            try {
                FrameLayout parent = new FrameLayout(activity);
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, true);
                assertNotNull(name + " has no binding", binding);
                assertViewsBound(name, binding);
                binding.executePendingBindings();
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        assertTrue("no mapped layouts", checked > 400);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static void assertViewsBound(String layout, ViewDataBinding binding) throws IllegalAccessException {
        View root = binding.getRoot();
        assertNotNull(layout + " root", root);
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    assertNotNull(layout + " " + type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
