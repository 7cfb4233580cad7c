#!/usr/bin/env perl
# Makes an AAR's res folder readable by aapt v1 with Debian's API 29 framework: drops -v30+ folders, rewrites
# <id>, <macro> and fraction <dimen> tags, drops format= on android: attrs, removes android:lStar, and lets layouts
# define the ids they use.
use strict; use warnings; use File::Find; use File::Path qw(remove_tree);
my $res = shift;
opendir(my $d, $res) or die; my @dirs = grep { !/^\./ } readdir $d; closedir $d;
for (@dirs) { remove_tree("$res/$_") if /-v(\d+)(-|$)/ && $1 >= 30; }
my (%macro, @files);
find(sub { push @files, $File::Find::name if -f && /\.xml$/ }, $res);
for my $f (@files) {
  open my $in, '<', $f or die; local $/; my $x = <$in>; close $in;
  while ($x =~ /<macro name="([^"]+)">(.*?)<\/macro>/gs) { $macro{$1} = $2; }
}
for my $f (@files) {
  open my $in, '<', $f or die; local $/; my $x = <$in>; close $in; my $o = $x;
  $x =~ s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  $x =~ s/<macro name="[^"]+">.*?<\/macro>\s*//gs;
  $x =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge;
  $x =~ s/<attr (format="[^"]*" )?name="android:lStar"\s*\/>\s*//g;
  $x =~ s/<attr name="android:lStar" format="[^"]*"\s*\/>\s*//g;
  $x =~ s/(<attr )format="[^"]*" (name="android:[^"]+")/$1$2/g;
  $x =~ s/(<attr name="android:[^"]+") format="[^"]*"/$1/g;
  $x =~ s/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
  $x =~ s/="\@id\//="\@+id\//g if $f =~ /\/layout[^\/]*\//;
  if ($x ne $o) { open my $out, '>', $f or die; print $out $x; close $out; }
}
