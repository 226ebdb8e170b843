package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Test-only: when the lines part of the backend (CloudComnMetroLineAndStation) is not in the build,
 * publishes a few stations with the same codes, so the station picker and the ticket prices have
 * data. When that part is there, it is left as it is.
 */
public final class TestStations {
    private TestStations() {
    }

    public static void ensure(MetroServer server) {
        String[][] rows = {
                {"01", "1号线", "000101", "奎屯广场站", "0"}, {"01", "1号线", "000201", "天山路站", "0"},
                {"01", "1号线", "000301", "红山公园站", "1"}, {"01", "1号线", "000401", "博物馆站", "0"},
                {"01", "1号线", "000501", "会展中心站", "0"}, {"02", "2号线", "000102", "火车南站", "0"},
                {"02", "2号线", "000202", "红山公园站", "1"}, {"02", "2号线", "000302", "北湖站", "0"}};
        server.handlers.putIfAbsent("CloudComnMetroLineAndStation", form -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (String[] r : rows) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("lineCode", r[0]);
                row.put("lineCh", MetroServer.escape(r[1]));
                row.put("lineStationCode", r[2]);
                row.put("stationCh", MetroServer.escape(r[3]));
                row.put("transferStationFlag", r[4]);
                list.add(row);
            }
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("paraVersion", "test-1");
            detail.put("resultList", list);
            return MetroServer.ok(detail);
        });
    }
}
