package com.landetra.xposedfakelocation;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int xposedscope = 0x7f010000;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f030002;

    public static int purple_200 = 0x7f030007;

    public static int purple_500 = 0x7f030008;

    public static int purple_700 = 0x7f030009;

    public static int teal_200 = 0x7f03000a;

    public static int teal_700 = 0x7f03000b;

    public static int white = 0x7f03000e;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f090000;

    public static int ic_launcher_background = 0x7f090001;

    public static int ic_launcher_foreground = 0x7f090002;

    public static int ic_launcher_monochrome = 0x7f090003;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f0a0003;
  }

  public static final class style {
    private style() {}

    public static int Theme_XposedFakeLocation = 0x7f0b0008;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f0d0000;

    public static int data_extraction_rules = 0x7f0d0001;
  }
}
