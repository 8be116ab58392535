package androidx.databinding;

/**
 * The data-binding compiler generates this interface with one getter per class whose binding
 * adapters are instance methods. Every adapter here is static (the top-level functions in
 * com.ralvaria.Converter.kt), so it has no members; the bindings only pass it along.
 */
public interface DataBindingComponent {
}
