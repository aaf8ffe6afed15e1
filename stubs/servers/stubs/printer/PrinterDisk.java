/*
 * Stands in for the printer's file system as the app sees it: the extension folder where the
 * printer keeps an installed app's DALP file (/data/ricoh/extension/<package>/DfAuthF2P.dalp, read
 * by DalpParseLogic) and the app's folder on the printer's HDD (/mnt/hdd/<package>/, where
 * HddAccessLogic keeps its settings file). It lays them from a DALP file given at the start; the HDD
 * folder keeps what the app saved there unless a fresh disk is asked for. Needs a user that may
 * write these absolute paths (the start runs as root).
 */
package stubs.printer;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class PrinterDisk {

    public static final String EXTENSION_DIR = "/data/ricoh/extension/";
    public static final String DALP_FILE = "DfAuthF2P.dalp";
    public static final String HDD_DIR = "/mnt/hdd/";

    public static void lay(File dalp, String packageName, boolean freshHdd, PrintStream out) throws IOException {
        File extension = new File(EXTENSION_DIR + packageName);
        Files.createDirectories(extension.toPath());
        Files.copy(dalp.toPath(), new File(extension, DALP_FILE).toPath(), StandardCopyOption.REPLACE_EXISTING);
        out.println("printer disk: " + dalp + " installed as " + new File(extension, DALP_FILE));

        File hdd = new File(HDD_DIR + packageName);
        if (freshHdd && hdd.isDirectory()) {
            for (File f : hdd.listFiles()) {
                Files.delete(f.toPath());
            }
            out.println("printer disk: HDD folder " + hdd + " emptied");
        }
        Files.createDirectories(hdd.toPath());
        String[] saved = hdd.list();
        out.println("printer disk: HDD folder " + hdd + (saved.length == 0 ? " empty" : " holds " + String.join(", ", saved)));
    }
}
