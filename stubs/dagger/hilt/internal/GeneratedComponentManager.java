// Stand-in for Hilt (com.google.dagger:hilt-core, a jar on Maven Central; this file has the same
// signature and can give way to that dependency), interface
// dagger.hilt.internal.GeneratedComponentManager: implemented by the Application, the Hilt
// activities and fragments; generatedComponent() gives their component.
package dagger.hilt.internal;

public interface GeneratedComponentManager<T> {
    T generatedComponent();
}
