package androidx.databinding;

/**
 * Build glue that the Android data-binding compiler normally generates. The app declares no
 * binding adapters that need a component, so the interface is empty.
 */
public interface DataBindingComponent {
}
