// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the app keeps relocated
// under the package lorvabex.charts.mikephil.charting. Class components.Description: the
// chart's description text; the app only turns it off.
package lorvabex.charts.mikephil.charting.components;

public class Description extends ComponentBase {
}
