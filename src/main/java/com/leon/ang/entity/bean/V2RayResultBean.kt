/*
 * Carries a mutable boolean status together with a string content.
 */
package com.leon.ang.entity.bean

data class V2RayResultBean(var status:Boolean, var content:String)
