package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.driver;

/**
 * Characters of the USB HID keyboard usage page (US layout), indexed by the usage id that a
 * HID-KSR reader sends in byte 2 of each input report: 0x04-0x1D letters, 0x1E-0x27 digits 1..0,
 * 0x28 Enter, 0x2C-0x38 space and punctuation, 0x54-0x63 keypad. Enter maps to '\n', which ends
 * a card id; 0 marks keys that add nothing (modifiers, function keys, "no key").
 */
final class HidKsrKey {

    private HidKsrKey() {
    }

    /** Without shift. */
    static final char[] MAP = {
            0, 0, 0, 0, 'a', 'b', 'c', 'd', // 0x00
            'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', // 0x08
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', // 0x10
            'u', 'v', 'w', 'x', 'y', 'z', '1', '2', // 0x18
            '3', '4', '5', '6', '7', '8', '9', '0', // 0x20
            '\n', 0, 0, 0, ' ', '-', '=', '[', // 0x28
            ']', '\\', '#', ';', '\'', '`', ',', '.', // 0x30
            '/', 0, 0, 0, 0, 0, 0, 0, // 0x38
            0, 0, 0, 0, 0, 0, 0, 0, // 0x40
            0, 0, 0, 0, 0, 0, 0, 0, // 0x48
            0, 0, 0, 0, '/', '*', '-', '+', // 0x50
            '\n', '1', '2', '3', '4', '5', '6', '7', // 0x58
            '8', '9', '0', '.', 0, 0, 0, 0, // 0x60
            0, 0, 0, 0, 0, 0, 0, 0, // 0x68
            0, 0, 0, 0, 0, 0, 0, 0, // 0x70
            0, 0, 0, 0, 0, 0, 0, 0, // 0x78
    };

    /** With a shift key pressed. */
    static final char[] MAP_SHIFT = {
            0, 0, 0, 0, 'A', 'B', 'C', 'D', // 0x00
            'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', // 0x08
            'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', // 0x10
            'U', 'V', 'W', 'X', 'Y', 'Z', '!', '@', // 0x18
            '#', '$', '%', '^', '&', '*', '(', ')', // 0x20
            '\n', 0, 0, 0, ' ', '_', '+', '{', // 0x28
            '}', '|', '~', ':', '"', '~', '<', '>', // 0x30
            '?', 0, 0, 0, 0, 0, 0, 0, // 0x38
            0, 0, 0, 0, 0, 0, 0, 0, // 0x40
            0, 0, 0, 0, 0, 0, 0, 0, // 0x48
            0, 0, 0, 0, '/', '*', '-', '+', // 0x50
            '\n', '1', '2', '3', '4', '5', '6', '7', // 0x58
            '8', '9', '0', '.', 0, 0, 0, 0, // 0x60
            0, 0, 0, 0, 0, 0, 0, 0, // 0x68
            0, 0, 0, 0, 0, 0, 0, 0, // 0x70
            0, 0, 0, 0, 0, 0, 0, 0, // 0x78
    };
}
