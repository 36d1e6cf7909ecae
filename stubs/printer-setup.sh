#!/usr/bin/env bash
# Stand-in for the label printer (a device): installs Debian's CUPS with the cups-pdf printer, starts CUPS and
# makes that printer the default, so a printed label lands as a PDF (in ~/PDF or /var/spool/cups-pdf).
set -eu
SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
if ! command -v lpadmin >/dev/null || [ ! -e /usr/lib/cups/backend/cups-pdf ]; then
  $SUDO apt-get update -qq
  $SUDO apt-get install -y -qq cups printer-driver-cups-pdf cups-bsd >/dev/null
fi
pgrep -x cupsd >/dev/null || $SUDO cupsd
for _ in $(seq 50); do lpstat -r >/dev/null 2>&1 && break; sleep 0.2; done
lpstat -p PDF >/dev/null 2>&1 || $SUDO lpadmin -p PDF -v cups-pdf:/ -E -m lsb/usr/cups-pdf/CUPS-PDF_opt.ppd
$SUDO lpadmin -d PDF
lpstat -d
