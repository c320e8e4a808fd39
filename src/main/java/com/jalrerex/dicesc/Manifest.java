/*
 * Groups four permission name strings as public constants in a nested permission class.
 */
package com.jalrerex.dicesc;

public final class Manifest {
    /**
     * Each value is a full permission name that begins with the package name com.jalrerex.dicesc.
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "com.jalrerex.dicesc.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.jalrerex.dicesc.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.jalrerex.dicesc.permission.MIPUSH_RECEIVE";
        public static final String ngpush = "com.jalrerex.dicesc.permission.ngpush";
    }

}
