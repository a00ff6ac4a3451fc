// What the Android build generates in the app (not in the databinding AAR): the component
// interface, empty because the app declares no instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
