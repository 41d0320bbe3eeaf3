package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler writes this interface with a getter for each
 * class that holds instance binding adapters; the app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
