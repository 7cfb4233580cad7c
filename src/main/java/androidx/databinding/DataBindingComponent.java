package androidx.databinding;

/**
 * The data-binding compiler writes this interface into each app, with one getter per class that
 * holds instance binding adapters. No class in this build holds any, so it has none.
 */
public interface DataBindingComponent {
}
