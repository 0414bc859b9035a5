/*
 * Gson model of the doctor's agent record, mapping agent_id and agent_name onto agentId and name.
 */
package com.selnotor.main

import com.google.gson.annotations.SerializedName
import com.selnotor.common.base.IProguardKeep

data class DoctorAgentInfo(
    @SerializedName("agent_id")
    val agentId:String,
    val phone:String,
    val tid:String,
    @SerializedName("agent_name")
    val name:String,
):IProguardKeep
