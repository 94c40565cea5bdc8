#!/bin/sh
# Stand-in for the host application server's WLST launcher: installed as
# MH/oracle_common/common/bin/wlst.sh next to wlst.py, it runs the offline script given as
# its argument (see wlst.py for the commands, the domain model and the template format).
exec python3 -u "$(dirname "$0")/wlst.py" "$@"
