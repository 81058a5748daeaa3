package com.mivoza.rxtoast;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int black_35 = 2131099695;

    public static final int white = 2131100015;

    private color() {
    }
  }

  public static final class drawable {
    public static final int toast_bg_black = 2131231108;

    private drawable() {
    }
  }

  public static final class string {
    public static final int app_name = 2131886111;

    public static final int exitapp_msg = 2131886131;

    private string() {
    }
  }
}
