start AP_stopShortcut.lnk
