package androidx.databinding;

/**
 * The data binding compiler normally generates this; no library jar holds it. The app's bindings
 * take no binding adapters of their own, so it stays empty.
 */
public interface DataBindingComponent {
}
