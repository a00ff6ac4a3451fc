/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package com.brarerex.user.entity

class `AppointSync$$ExternalSyntheticBackport0`
