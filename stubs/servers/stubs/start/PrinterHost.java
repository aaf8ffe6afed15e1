/*
 * Stands in for the printer's start of the app's process: the printer's SDK service, its REST API
 * and the server replacements are running before Android creates the app's Application
 * (NpsAuthApplication, whose onCreate runs unchanged), and the printer finishes booting (HDD, panel,
 * and in blocking mode the custom-auth ask) after it. Named as the application class in
 * robolectric.properties beside this file, for the start only.
 */
package stubs.start;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.NpsAuthApplication;

public class PrinterHost extends NpsAuthApplication {

    @Override
    public void onCreate() {
        try {
            Start.powerOn(this);
        } catch (Exception e) {
            throw new IllegalStateException("printer stand-in not started", e);
        }
        super.onCreate();
        try {
            Start.booted();
        } catch (Exception e) {
            throw new IllegalStateException("printer stand-in not booted", e);
        }
    }
}
