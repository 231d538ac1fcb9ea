// Stand-in for androidx.databinding.DataBindingComponent, the interface the data binding compiler
// generates for each app. The project has no binding adapters, so it declares no members.
package androidx.databinding;

public interface DataBindingComponent {
}
