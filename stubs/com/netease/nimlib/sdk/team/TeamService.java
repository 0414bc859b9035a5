// Stand-in for the NetEase NIM IM SDK (not served by any registry): the account's groups, one for
// each team session the message store has seen, created at its earliest message.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeamService {
    private final Map<String, Team> teams = new LinkedHashMap<>();

    public InvocationFuture<List<Team>> queryTeamList() {
        return new InvocationFuture<>(new ArrayList<>(teams.values()));
    }

    public void remember(String teamId, long time) {
        Team team = teams.get(teamId);
        if (team == null || team.getCreateTime() > time) {
            teams.put(teamId, new Team(teamId, time));
        }
    }
}
