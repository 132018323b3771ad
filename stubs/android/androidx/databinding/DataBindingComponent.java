/*
 * Stand-in for the androidx.databinding runtime, which no registry here serves. Only what the
 * app's hand-written binding classes call: the component they pass along.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
