/*
 * Some helpers pass straight through to the androidx TextViewBindingAdapter and
 * CompoundButtonBindingAdapter, so two-way text and checked bindings keep that library's
 * behaviour. The rest set one view property, start an animation or attach a touch listener. No
 * helper keeps state between calls, and startAnimation and addDivider do nothing when handed null.
 */
package app.binding;

import android.animation.LayoutTransition;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.view.views.GlideImageView;

/** The static helpers that the binding classes call to put values into views. */
public class BindingAdapters {

    /**
     * The library version returns early when the text has not changed, which stops a two-way
     * binding from rewriting its own input.
     */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /**
     * The reverse getter for two-way text: hands the current contents back as a plain String,
     * dropping any spans.
     */
    public static String getTextValue(TextView view) {
        return view.getText().toString();
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        // The InverseBindingListener is told after each edit, so the binding can read the new text
        // back.
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    // Text with clickable spans (links to terms and policy pages).
    public static void setSpannableText(TextView view, CharSequence text) {
        view.setText(text);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, so the
        // links would show but not respond.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setCounterText(TextView view, int count) {
        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource id; 7 becomes "7". bindInteger relies on the same conversion.
        view.setText(String.valueOf(count));
    }

    public static void bindInteger(TextView view, int value) {
        view.setText(String.valueOf(value));
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    // Paints the text with a horizontal gradient through the given colours.
    public static void setGradientText(TextView view, int... colors) {
        // Measured from the text present at call time, so the gradient spans exactly that text:
        // for text 120 px wide and two colours, the first sits at x 0 and the second at x 120.
        float width = view.getPaint().measureText(view.getText().toString());
        // Null positions spread the colours evenly, and CLAMP repeats the end colours past either
        // edge.
        view.getPaint().setShader(new LinearGradient(0, 0, width, 0, colors, null, Shader.TileMode.CLAMP));
        view.invalidate();
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void setImageUrl(GlideImageView view, String url) {
        GlideImageView.loadImage(view, url, false, false);
    }

    public static void startAnimation(View view, Animation animation) {
        if (animation != null) {
            view.startAnimation(animation);
        }
    }

    // Shrinks a clickable view a little while it is pressed.
    public static void setPressFeedback(View view) {
        view.setOnTouchListener((v, event) -> {
            // A press shrinks the view to 95 % in 100 ms. Release or cancel restores full size, so
            // a gesture that is cancelled cannot leave the view small.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(1f).scaleY(1f).setDuration(100);
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            return false;
        });
    }

    // Lets an icon pulse gently to draw the eye.
    public static void setupImage(ImageView view) {
        // A pivot of 0.5 relative to the view itself scales it around its centre, from 100 % to
        // 110 %.
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(800);
        pulse.setRepeatMode(Animation.REVERSE);
        // With REVERSE and INFINITE the view grows for 800 ms, shrinks back for 800 ms, and
        // repeats for as long as the animation runs.
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
    }

    // Animates the children's appearance and disappearance.
    public static void setupRoot(ViewGroup view) {
        view.setLayoutTransition(new LayoutTransition());
    }

    public static void addDivider(RecyclerView view, RecyclerView.ItemDecoration decoration) {
        // addItemDecoration appends, so each call adds one more decoration.
        if (decoration != null) {
            view.addItemDecoration(decoration);
        }
    }

    public static int pxToDp(float value) {
        // Rounds half up to the nearest int: 2.5 gives 3, and 2.4 gives 2.
        return Math.round(value);
    }
}
