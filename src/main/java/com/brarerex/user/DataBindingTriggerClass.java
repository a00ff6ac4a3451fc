package com.brarerex.user;

public class DataBindingTriggerClass {
}
