/*
 * Exposes the image view and text view of the fragment_testimonial layout as final fields. Each
 * static inflate and bind overload passes that layout id to ViewDataBinding, using
 * DataBindingUtil's default component unless one is given. FragmentTestimonialBindingImpl finds
 * the two views and passes them to the protected constructor.
 */
package net.fenvevio.droid2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTestimonialBinding extends ViewDataBinding {

    public final ImageView imageTestimonial;
    public final TextView textviewTestimonial;

    /**
     * The snake_case parameters go into the camelCase fields; their order must match the argument
     * order in FragmentTestimonialBindingImpl.
     */
    protected FragmentTestimonialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image_testimonial, TextView textview_testimonial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTestimonial = image_testimonial;
        this.textviewTestimonial = textview_testimonial;
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters, as with LayoutInflater.inflate.
     */
    public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, net.fenvevio.droid2.R.layout.fragment_testimonial, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
        // This form takes no parent, so the view is neither attached nor given layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentTestimonialBinding>inflateInternal(inflater, net.fenvevio.droid2.R.layout.fragment_testimonial, null, false, bindingComponent);
    }

    public static FragmentTestimonialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTestimonialBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Returns the binding that ViewDataBinding.bind finds for this view and layout id,
        // narrowed to this type.
        return (FragmentTestimonialBinding) ViewDataBinding.<FragmentTestimonialBinding>bind(bindingComponent, view, net.fenvevio.droid2.R.layout.fragment_testimonial);
    }
}
