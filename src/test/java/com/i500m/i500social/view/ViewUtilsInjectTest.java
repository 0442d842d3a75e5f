/*
 * Checks that ViewUtils.inject fills the fields marked with @ViewInject from the views under the
 * given root. This includes a private field and a field declared in the superclass. The field
 * annotated with an id the test expects to be absent stays null, and so does the field with no
 * annotation.
 */
package com.i500m.i500social.view;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.xutils.ViewUtils;
import com.i500m.i500social.xutils.view.annotation.ViewInject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewUtilsInjectTest {

    static class BaseHolder {
        @ViewInject(R.id.promptBox_tv_content)
        TextView content;
    }

    static class Holder extends BaseHolder {
        @ViewInject(R.id.promptBox_tv_submit)
        private TextView submit;
        @ViewInject(R.id.promptBox_et_content)
        EditText missing;
        TextView notAnnotated;
    }

    @Test
    public void injectsAnnotatedViewsIncludingInheritedFields() {
        // Inflating with a null parent gives a detached view tree, which is enough for
        // findViewById.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.popupwindow_prompt_box1, null);
        Holder holder = new Holder();
        // assertSame below checks identity, so each field must hold the very view found in this
        // tree.
        ViewUtils.inject(holder, root);
        assertSame(root.findViewById(R.id.promptBox_tv_content), holder.content);
        assertSame(root.findViewById(R.id.promptBox_tv_submit), holder.submit);
        assertNull(holder.missing);
        assertNull(holder.notAnnotated);
    }
}
