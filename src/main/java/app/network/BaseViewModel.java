package app.network;

import androidx.lifecycle.m0_2;

/**
 * Common parent for view models; declares no members.
 */
public abstract class BaseViewModel extends m0_2 {
}
