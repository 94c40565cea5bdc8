# Stand-in for WLST, the offline scripting tool of the host application server, which is not
# rebuilt here. Installed with wlst.sh as MH/oracle_common/common/bin/wlst.py and started by it
# as "wlst.sh SCRIPT". It runs SCRIPT with python3 and these offline commands:
#
#   readDomain(dir)      open the domain kept in dir/config/config.xml
#   readTemplate(file)   open a template as a new domain
#   addTemplate(file)    merge a template into the open domain or template
#   closeTemplate()      close the template opened by readTemplate
#   closeDomain()        close the domain opened by readDomain
#   writeDomain(dir)     write the open template as a new domain in dir
#   updateDomain()       write the open domain back to its directory
#   cd(path)             move to Type/Name[/Type/Name...]; relative unless it starts with '/'
#   create(name, type)   add the entry type/name under the current location; at the top
#                        location, create(name, 'Domain') names the domain
#   set(attr, value)     set an attribute of the current location
#   delete(name, type)   remove the entry type/name under the current location
#   dumpStack()          print the last error
#   raw_input(prompt)    read a line from stdin
#
# The domain model is dir/config/config.xml in the form of a domain configuration: the root is
# <domain xmlns="http://xmlns.oracle.com/weblogic/domain">; an entry of type T named N is a child
# element tagged T in lower case with hyphens between words (SystemComponent: system-component,
# JDBCSystemResource: jdbc-system-resource) that holds <name>N</name>; an attribute A is a child
# element holding only text (ListenPort: listen-port). Types and attributes are matched ignoring
# case and hyphens, entry names exactly. A template is a file (whatever its name) holding a
# <domain> element of the same form; addTemplate adds the entries the open domain lacks, merges
# the entries it has, and copies only attributes it lacks. writeDomain names the domain after
# its directory and sets domain-version 12.1.2.0.0 unless the domain has them.
#
# A command that fails (a missing file, path or entry, an entry that already exists, nothing
# open) raises WLSTException; unless the script catches it, the run ends with its traceback on
# stderr and exit status 1. A command the stand-in does not know is a NameError, also status 1.
import os
import re
import sys
import xml.etree.ElementTree as ET

NS = 'http://xmlns.oracle.com/weblogic/domain'
ET.register_namespace('', NS)

# root: the open domain or template; domain: the directory of a domain opened by readDomain;
# cwd: the elements from root down to the current location; error: the last error
state = {'root': None, 'domain': None, 'cwd': [], 'error': 'No stack trace available.'}


class WLSTException(Exception):
    pass


def fail(msg):
    state['error'] = msg
    raise WLSTException(msg)


def key(word):
    return word.replace('-', '').lower()


def local(tag):
    return tag.split('}')[-1]


def new_tag(parent, word):
    ns = parent.tag[:parent.tag.index('}') + 1] if parent.tag.startswith('{') else ''
    return ns + re.sub(r'(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])', '-', word).lower()


def attr(node, name):
    for e in node:
        if len(e) == 0 and key(local(e.tag)) == key(name):
            return e
    return None


def name_of(node):
    e = attr(node, 'Name')
    return None if e is None else (e.text or '').strip()


def entry(node, type_, name):
    for e in node:
        if len(e) and key(local(e.tag)) == key(type_) and name_of(e) == name:
            return e
    return None


def where(cwd):
    return '/' + '/'.join(local(e.tag) + '/' + str(name_of(e)) for e in cwd[1:])


def opened():
    if state['root'] is None:
        fail('no domain or template is open')
    return state['root']


def read(path):
    if not os.path.isfile(path):
        fail('not found: ' + path)
    return ET.parse(path).getroot()


def write(path):
    os.makedirs(os.path.join(path, 'config'), exist_ok=True)
    ET.indent(state['root'])
    ET.ElementTree(state['root']).write(os.path.join(path, 'config', 'config.xml'),
                                        encoding='UTF-8', xml_declaration=True)


def open_root(root, domain):
    if state['root'] is not None:
        fail('a domain or template is already open')
    state.update(root=root, domain=domain, cwd=[root])


def close(is_domain):
    opened()
    if (state['domain'] is not None) != is_domain:
        fail('no ' + ('domain' if is_domain else 'template') + ' is open')
    state.update(root=None, domain=None, cwd=[])


def merge(into, frm):
    for e in frm:
        if len(e) == 0:
            if attr(into, local(e.tag)) is None:
                into.append(e)
            continue
        old = entry(into, local(e.tag), name_of(e))
        if old is None:
            into.append(e)
        else:
            merge(old, e)


def readDomain(path):
    open_root(read(os.path.join(path, 'config', 'config.xml')), path)
    print('Read domain ' + path)


def readTemplate(path):
    open_root(read(path), None)
    print('Read template ' + path)


def addTemplate(path):
    merge(opened(), read(path))
    print('Added template ' + path)


def closeTemplate():
    close(False)


def closeDomain():
    close(True)


def writeDomain(path):
    root = opened()
    if os.path.exists(os.path.join(path, 'config', 'config.xml')):
        fail('a domain already exists in ' + path)
    for name, value in (('Name', os.path.basename(os.path.normpath(path))),
                        ('DomainVersion', '12.1.2.0.0')):
        if attr(root, name) is None:
            put(root, name, value)
    write(path)
    print('Wrote domain ' + path)


def updateDomain():
    opened()
    if state['domain'] is None:
        fail('no domain is open')
    write(state['domain'])
    print('Updated domain ' + state['domain'])


def cd(path):
    cwd = [opened()] if path.startswith('/') else list(state['cwd'])
    parts = [p for p in path.split('/') if p]
    if len(parts) % 2:
        fail('not a Type/Name path: ' + path)
    for type_, name in zip(parts[0::2], parts[1::2]):
        e = entry(cwd[-1], type_, name)
        if e is None:
            fail('no %s/%s at %s' % (type_, name, where(cwd)))
        cwd.append(e)
    state['cwd'] = cwd


def location():
    opened()
    return state['cwd'][-1]


def create(name, type_):
    node = location()
    if node is state['root'] and key(type_) == key(local(node.tag)):
        put(node, 'Name', name)
    elif entry(node, type_, name) is not None:
        fail('%s/%s already exists at %s' % (type_, name, where(state['cwd'])))
    else:
        ET.SubElement(ET.SubElement(node, new_tag(node, type_)), new_tag(node, 'Name')).text = name


def wlst_set(name, value):
    put(location(), name, value)


def put(node, name, value):
    e = attr(node, name)
    if e is None:
        e = ET.SubElement(node, new_tag(node, name))
    e.text = str(value).lower() if isinstance(value, bool) else str(value)


def delete(name, type_):
    node = location()
    e = entry(node, type_, name)
    if e is None:
        fail('no %s/%s at %s' % (type_, name, where(state['cwd'])))
    node.remove(e)


def dumpStack():
    print(state['error'])


COMMANDS = {'readDomain': readDomain, 'readTemplate': readTemplate, 'addTemplate': addTemplate,
            'closeTemplate': closeTemplate, 'closeDomain': closeDomain,
            'writeDomain': writeDomain, 'updateDomain': updateDomain, 'cd': cd,
            'create': create, 'set': wlst_set, 'delete': delete, 'dumpStack': dumpStack,
            'raw_input': input, 'WLSTException': WLSTException}

if __name__ == '__main__':
    if len(sys.argv) != 2:
        sys.exit('usage: wlst.sh SCRIPT')
    print('WLST stand-in (offline): running ' + sys.argv[1])
    with open(sys.argv[1]) as f:
        code = compile(f.read(), sys.argv[1], 'exec')
    exec(code, dict(COMMANDS, __name__='__main__'))
