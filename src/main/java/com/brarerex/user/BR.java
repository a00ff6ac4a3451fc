package com.brarerex.user;

public class BR {
  public static final int _all = 0;

  public static final int act = 1;

  public static final int goodsName = 2;

  public static final int ladderTask = 3;

  public static final int listener = 4;

  public static final int shopName = 5;

  public static final int taskPackage = 6;
}
