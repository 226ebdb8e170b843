// Part of the backend stand-in (see MetroServer): the metro's lines and stations and the next-train
// timetable file. The operator's data starts from stubs/server/lines.json and stubs/server/station.json;
// the version query tells the app their versions and where the timetable file is.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Lines {
    /** The station parameters as the operator published them, and their version. */
    String paraVersion;
    final List<Map<String, String>> stations = new ArrayList<>();
    /** The timetable's version: the number in the published file name (station-N.json). */
    int timetableVersion = 1;

    Lines(MetroServer server) throws IOException {
        JsonObject data = JsonParser.parseString(read("stubs/server/lines.json")).getAsJsonObject();
        paraVersion = data.get("paraVersion").getAsString();
        for (JsonElement line : data.getAsJsonArray("lines")) {
            JsonObject l = line.getAsJsonObject();
            for (JsonElement station : l.getAsJsonArray("stations")) {
                JsonArray s = station.getAsJsonArray();
                Map<String, String> row = new LinkedHashMap<>();
                row.put("lineCode", l.get("lineCode").getAsString());
                row.put("lineCh", l.get("lineCh").getAsString());
                row.put("lineStationCode", s.get(0).getAsString());
                row.put("stationCh", s.get(1).getAsString());
                row.put("transferStationFlag", s.get(2).getAsString());
                stations.add(row);
            }
        }
        server.files.put(timetablePath().substring(Accounts.HOST.length()), read("stubs/server/station.json"));
        server.handlers.put("CloudComnMetroLineAndStation", this::lineAndStation);
        // The version query (Accounts) also carries the station and timetable versions.
        MetroServer.Handler versionQuery = server.handlers.get("CloudComnAppVersionQuery");
        server.handlers.put("CloudComnAppVersionQuery", form -> {
            MetroServer.Reply reply = versionQuery.handle(form);
            if (reply.detail instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> detail = (Map<String, Object>) reply.detail;
                detail.put("stationVersion", paraVersion);
                detail.put("stationTimePath", timetablePath());
            }
            return reply;
        });
    }

    private static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }

    String timetablePath() {
        return Accounts.HOST + "/RecordFile/stationTime/station-" + timetableVersion + ".json";
    }

    /** The stations of one line, or of every line for an empty line code, with the parameter version. */
    private MetroServer.Reply lineAndStation(Map<String, String> form) {
        String lineCode = form.getOrDefault("lineCode", "");
        List<Map<String, String>> list = new ArrayList<>();
        for (Map<String, String> station : stations) {
            if (!lineCode.isEmpty() && !lineCode.equals(station.get("lineCode"))) continue;
            Map<String, String> row = new LinkedHashMap<>(station);
            row.put("lineCh", MetroServer.escape(station.get("lineCh")));
            row.put("stationCh", MetroServer.escape(station.get("stationCh")));
            list.add(row);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("paraVersion", paraVersion);
        detail.put("resultList", list);
        return MetroServer.ok(detail);
    }
}
