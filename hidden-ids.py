#!/usr/bin/env python3
"""Build step of android-res.sh, after aapt.

Gives the ids that the code passes through np.NPFog.d (package byte 0x7e) a home in the
app's own resources, without decoding anything: aapt v1 builds every resource in package 0x7f,
so the values that hold those numbers are pinned in public.xml at 0x7f<type><entry> with the
code's own <type><entry> bytes, and this step, run on target/resources.ap_ after aapt:
  1. appends to resources.arsc a second package, id 0x7e, holding a copy of the pinned types
     (same type and key string pools, so no index moves; values share the table's global pool);
  2. points every reference to those types inside the compiled XML files at package 0x7e.
Usage: hidden-ids.py target/resources.ap_ 0x13 0x14   (the type bytes that the code's NPFog numbers carry)
"""
import shutil
import struct
import sys
import zipfile

apk = sys.argv[1]
types = {int(t, 16) for t in sys.argv[2:]}


def to_hidden_package(data):
    return (0x7e << 24) | (data & 0xffffff)


def patch_xml(xml):
    """References (android:id="@x/y", ...) to the pinned types move to package 0x7e."""
    b = bytearray(xml)
    pos = struct.unpack_from('<H', b, 2)[0]
    while pos < len(b):
        kind, header, size = struct.unpack_from('<HHI', b, pos)
        if kind == 0x0102:  # start element
            ext = pos + header
            start, attr_size, count = struct.unpack_from('<HHH', b, ext + 8)
            for k in range(count):
                a = ext + start + k * attr_size
                data_type, data = b[a + 15], struct.unpack_from('<I', b, a + 16)[0]
                if data_type == 1 and data >> 24 == 0x7f and (data >> 16) & 0xff in types:
                    struct.pack_into('<I', b, a + 16, to_hidden_package(data))
        pos += size
    return bytes(b)


def add_hidden_package(arsc):
    kind, header, size, packages = struct.unpack_from('<HHII', arsc, 0)
    pos = header
    while pos < size:
        chunk_kind, _, chunk_size = struct.unpack_from('<HHI', arsc, pos)
        if chunk_kind == 0x0200:
            pkg = arsc[pos:pos + chunk_size]
        pos += chunk_size
    pkg_header = struct.unpack_from('<H', pkg, 2)[0]
    body = b''
    p = pkg_header
    while p < len(pkg):
        chunk_kind, _, chunk_size = struct.unpack_from('<HHI', pkg, p)
        chunk = pkg[p:p + chunk_size]
        # the type and key string pools come first, so the header's offsets to them still hold
        if chunk_kind == 0x0001 or (chunk_kind in (0x0201, 0x0202) and chunk[8] in types):
            body += chunk
        p += chunk_size
    new_header = bytearray(pkg[:pkg_header])
    struct.pack_into('<I', new_header, 4, pkg_header + len(body))
    struct.pack_into('<I', new_header, 8, 0x7e)
    hidden = bytes(new_header) + body
    return struct.pack('<HHII', kind, header, size + len(hidden), packages + 1) + arsc[header:size] + hidden


with zipfile.ZipFile(apk) as z:
    entries = [(info, z.read(info.filename)) for info in z.infolist()]
with zipfile.ZipFile(apk + '.tmp', 'w') as z:
    for info, data in entries:
        if info.filename == 'resources.arsc':
            data = add_hidden_package(data)
        elif info.filename.startswith('res/') and info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
            data = patch_xml(data)
        z.writestr(info, data)
shutil.move(apk + '.tmp', apk)
