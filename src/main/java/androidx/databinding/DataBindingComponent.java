package androidx.databinding;

/**
 * What the Android build generates for an app without instance binding adapters: an empty
 * component interface.
 */
public interface DataBindingComponent {
}
