/*
 * Implements the item-click listener with no overrides, so it adds no behaviour.
 */
package app.broker.onboarding;

public final class NoOpCallback implements SecondOnboardingFragment.ItemAdapter.OnItemClickListener {}
