/*
 * Robolectric tests that inflate layouts with a themed inflater and check that the binding classes
 * fill their view fields. Some tests build a binding directly from an already inflated root.
 * Others go through DataBindingUtil.inflate or a static inflate. A shared helper walks the
 * binding's class chain and asserts that each public instance field is non-null.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Inflates layouts the way the mapper binds them: through the app's binding classes and mapBindings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    /**
     * The inflater's context carries the app theme, so layouts that refer to theme attributes can
     * resolve them.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), io.zenvelin.R.style.AppTheme));

    @Test
    public void loginScreenBindsEveryView() {
        View root = inflater.inflate(resources.LayoutIds.activity_login, null, false);

        // The binding is built straight from the inflated root, with a null component.
        OnboardingBinding binding = new OnboardingBinding(null, root);

        assertEveryFieldSet(binding);
        assertSame(root, binding.getRoot());
        // Building the binding registers it on its root, so DataBindingUtil returns this same
        // instance.
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertNull("the mapping tags are cleared once bound", binding.pager.getTag());
    }

    @Test
    public void botTextMessageRowBindsEveryView() {
        FrameLayout list = new FrameLayout(inflater.getContext());
        // The row is inflated against a parent but not attached, so it gets layout params from the
        // FrameLayout.
        View row = inflater.inflate(resources.LayoutIds.smooch_text_message_item, list, false);

        // The declared type differs from the constructed class, but the field check starts from
        // the concrete class.
        ProfileHeaderBinding3 binding = new ProfileCardBinding2(null, row);

        assertEveryFieldSet(binding);
        assertSame(row, binding.getRoot());
    }

    @Test
    public void chatScreenInflatesThroughTheAppMapperWithItsIncludesBound() {
        ChatRoomBinding2 binding = DataBindingUtil.inflate(inflater, resources.LayoutIds.activity_chat, null, false);

        // The mapper must return the concrete ChatRoomBinding3 for this layout.
        assertSame(ChatRoomBinding3.class, binding.getClass());
        assertEveryFieldSet(binding);
        // The included app bar's binding is registered on its own root, so a lookup there returns
        // the nested binding.
        assertSame(binding.appBar, DataBindingUtil.getBinding(binding.appBar.getRoot()));
    }

    @Test
    public void chatLayoutFindsEveryRequiredView() {
        // bind throws on the first required view that the layout lacks.
        ChatLayoutBinding binding = ChatLayoutBinding.inflate(inflater);

        assertNotNull(binding.inputBox);
        // The included toolbar's binding also has its root set.
        assertNotNull(binding.toolbarBinding.getRoot());
    }

    @Test
    public void noteImageStripFieldsHoldTheirOwnSlots() {
        ImageStripBinding binding = DataBindingUtil.inflate(inflater, resources.LayoutIds.view_note_format_content, null, false);

        // Each field must point at its own id, so neighbouring image slots are neither swapped nor
        // shared.
        assertEquals(io.zenvelin.R.id.strip_image_third, binding.imageThird.getId());
        assertEquals(io.zenvelin.R.id.strip_image_sixth, binding.imageSixth.getId());
    }

    /** Every public field that the binding's classes declare holds a view. */
    private static void assertEveryFieldSet(ViewDataBinding binding) {
        // The loop climbs from the concrete class through each superclass. It stops before
        // ViewDataBinding, so that class's own fields are never checked.
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Static fields are skipped, and only public instance fields are expected to hold
                // views.
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    try {
                        // The failure message names the declaring class and the field.
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    } catch (IllegalAccessException e) {
                        // An access failure is turned into a test failure instead of a checked
                        // exception.
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }
}
