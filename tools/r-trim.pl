#!/usr/bin/env perl
# Writes a library's R class from the app's aapt-generated R.java, keeping only the fields the library's R.txt files
# name (aapt v1 --extra-packages would write every resource into every package's R: slow to write and to compile),
# without the comments. A styleable index X_android_lStar (an attr that Debian's API 29 framework lacks) becomes an
# alias of X_lStar. Prints how many R.txt fields it could not find.
# Usage: r-trim.pl <app R.java> <library package> <out R.java> <R.txt>...
use strict; use warnings; use File::Basename; use File::Path qw(make_path);
my ($rjava, $pkg, $dest, @rtxt) = @ARGV;
my (%want, %have);
for my $t (@rtxt) {
  open my $in, '<', $t or die "$t: $!";
  while (<$in>) { $want{"$2 $3"} = 1 if /^int(\[\])? (\w+) (\w+) /; }
  close $in;
}
open my $in, '<', $rjava or die "$rjava: $!"; my $src = do { local $/; <$in> }; close $in;
$src =~ s{/\*.*?\*/}{}gs;
my ($out, $class, $keep) = ('', '', 1);
for my $line (split /\n/, $src) {
  next if $line =~ /^\s*$/;
  if ($line =~ /^package /) { $line = "package $pkg;"; }
  elsif ($line =~ /^\s*public static final class (\w+) \{/) { $class = $1; }
  elsif ($line =~ /^\s*public static final int(?:\[\])? (\w+)\s*=/) {
    $keep = $want{"$class $1"} ? 1 : 0;
    $have{"$class $1"} = 1 if $keep;
    if ($keep && $line =~ /int (\w+)_lStar\s*=\s*(\d+);/ && $want{"styleable $1_android_lStar"}) {
      $out .= "        public static final int $1_android_lStar=$2;\n"; $have{"styleable $1_android_lStar"} = 1;
    }
  }
  $out .= "$line\n" if $keep;
  $keep = 1 if $line =~ /;\s*$/;
}
make_path(dirname($dest));
open my $o, '>', $dest or die "$dest: $!"; print $o $out; close $o;
my @lost = grep { !$have{$_} } sort keys %want;
print "r-trim: $pkg: ", scalar(@lost), " fields of its R.txt not compiled (@lost[0..2] ...)\n" if @lost;
