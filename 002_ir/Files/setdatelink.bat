call setdate.bat
