start AP_startShortcut.lnk
