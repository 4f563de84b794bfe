/*
 * Empty abstract base over the lifecycle ViewModel that adds no members of its own.
 */
package app.network;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
