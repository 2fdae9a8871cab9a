// Stand-in for the data-binding runtime (not served on Maven Central): the build-generated empty component interface.
package androidx.databinding;

public interface DataBindingComponent {
}
