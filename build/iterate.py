#!/usr/bin/env python3
"""Developer helper: compile (mvn -o compile) and add each source that fails to build/excluded.txt,
until the build is green. Usage: build/iterate.py [ROUNDS] [REPO]. Run it after a change that may bring files
in: start from a shorter excluded.txt and let it drop what still fails."""
import re, subprocess, sys, os
os.chdir(sys.argv[2] if len(sys.argv)>2 else '/work/main')
EX='build/excluded.txt'
def load():
    return [l.strip() for l in open(EX) if l.strip() and not l.startswith('#')] if os.path.exists(EX) else []
def save(lst):
    hdr=open(EX).read().split('\n')[0] if os.path.exists(EX) and open(EX).read().startswith('#') else '# First-commit sources not yet in the build (one path a line); build/prepare.py leaves them out.'
    open(EX,'w').write(hdr+'\n'+'\n'.join(sorted(set(lst)))+'\n')
for rnd in range(int(sys.argv[1]) if len(sys.argv)>1 else 30):
    # classes left by an earlier round would let a file compile against a source that is now out;
    # the AAR classes live in target/classes too, so their unpack stamps go with it
    subprocess.run(['rm','-rf','target/classes','target/aar-libs'])
    r=subprocess.run(['mvn','-B','-o','compile'],capture_output=True,text=True)
    out=r.stdout+r.stderr
    open('/tmp/compile.log','w').write(out)
    if r.returncode==0:
        print('BUILD OK after',rnd); break
    bad=set()
    for m in re.finditer(r'(?:file://)?('+os.getcwd()+'/target/staged-src/[^\s:\[]+\.(?:java|kt))', out):
        bad.add('src/main/java/'+m.group(1)[len(''+os.getcwd()+'/target/staged-src/'):])
    # only lines that are errors
    errs=set()
    for line in out.split('\n'):
        if ('ERROR' in line or line.startswith('e:')) and 'staged-src' in line:
            m=re.search(r'('+os.getcwd()+'/target/staged-src/[^\s:\[]+\.(?:java|kt))',line)
            if m: errs.add('src/main/java/'+m.group(1)[len(''+os.getcwd()+'/target/staged-src/'):])
    if not errs:
        print('failed without file errors'); print(out[-3000:]); break
    ex=load(); print('round',rnd,'new bad',len(errs),'excluded',len(ex)+len(errs), flush=True)
    save(ex+list(errs))
