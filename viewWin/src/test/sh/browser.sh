#!/bin/sh
# The browser of the tests: records the page that xdg-open hands it.
echo "$1" >> "$GUIDE_APERTE"
